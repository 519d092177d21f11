/*
 * Rebuilds a RemoteMessage from a safe-parcel encoded Parcel, reading field 2 as its Bundle and
 * skipping any other fields.
 */
package com;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {

  @Override
public final Object createFromParcel(Parcel parcel) {
int end = SafeParcelReader.validateObjectHeader(parcel);
Bundle bundle = null;
while(parcel.dataPosition() < end)
{
		int header = parcel.readInt();
		// The low 16 bits of the header are the field id.
		switch(0xffff & header)
		{
	 default:
		 SafeParcelReader.skipUnknownField(parcel, header);
                 break;
	 case 2:
		 bundle = SafeParcelReader.createBundle(parcel, header);
		 break;
			 }
		 }
 // Throws unless reading ended exactly at the object's end; without field 2 the bundle stays null.
 SafeParcelReader.ensureAtEnd(parcel, end);
 return new RemoteMessage(bundle);
 }
	@Override
    public final Object[] newArray(int i) {
         return new RemoteMessage[i];
    }
}
