package com;

public class FolderItem {

    private long videoCount = 0;
    private long size = 0;
    private String name = null;
    private String path;

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public void incrementVideoCount() {
        videoCount++;
    }

    public void addSize(long size) {
        this.size = this.size + size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Equality compares names only, so two folders with the same name but different paths are
        // equal, and two unnamed folders are equal. hashCode follows the name to match.
        if ((o != null) && FolderItem.class.isAssignableFrom(o.getClass())) {
            FolderItem another_folder = (FolderItem) o;
            if (name != null) {
                result = name.equals(another_folder.name);
            } else if (another_folder.name == null) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
