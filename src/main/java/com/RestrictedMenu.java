/*
 * Menu type marked with RestrictTo for use only inside its library group.
 */
package com;

import android.support.annotation.RestrictTo;
import android.view.Menu;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RestrictedMenu extends Menu {
}
