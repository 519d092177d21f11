/*
 * Tests small library pieces on their own: ExceptionMapper turning a Status into an exception,
 * RemoteMessageCreator reading a hand-built safe parcel, ModeSwitchListener passing values to
 * MessagingToggle, and five transforms that share one CipherState. The parcel tests build their
 * input with SafeParcelWriter, so the reader gets a well-formed header followed by its fields. The
 * round test fills each declared field of one state from a seeded Random. It then runs the
 * transforms in turn on that same object and checks after each one that the words changed and that
 * one relation among them holds.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void exceptionMapperTellsInternalErrorFromTheRest() {
        // INTERNAL_ERROR gives exactly FirebaseException, not a subclass, and carries the status
        // message.
        Exception internal = new ExceptionMapper().getException(new Status(CommonStatusCodes.INTERNAL_ERROR, "internal"));
        assertSame(FirebaseException.class, internal.getClass());
        assertEquals("internal", internal.getMessage());

        // Code 0 and code 17 both give FirebaseApiNotAvailableException, and the null message of
        // code 17 is accepted as well.
        Exception success = new ExceptionMapper().getException(new Status(0, "fine"));
        assertSame(FirebaseApiNotAvailableException.class, success.getClass());
        assertEquals("fine", success.getMessage());
        assertSame(FirebaseApiNotAvailableException.class, new ExceptionMapper().getException(new Status(17, null)).getClass());
    }

    /**
     * Builds one object holding field 5 as the int 42 and field 2 as the bundle, in that order;
     * beginObjectHeader returns the start position so finishObjectHeader can write the total
     * length back, and rewinding to 0 lets the creator read from the beginning.
     */
    private static Parcel message(Bundle data) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A field the creator keeps nothing of, so reading it tests that unknown fields are
        // skipped by their length.
        SafeParcelWriter.writeInt(parcel, 5, 42);
        SafeParcelWriter.writeBundle(parcel, 2, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void remoteMessageCreatorKeepsTheBundleAndSkipsOtherFields() {
        Bundle data = new Bundle();
        data.putString("title", "hello");
        Parcel parcel = message(data);

        RemoteMessage remoteMessage = (RemoteMessage) new RemoteMessageCreator().createFromParcel(parcel);
        assertEquals("hello", remoteMessage.bundle.getString("title"));
        // The read position ending at the data size shows that the whole object was consumed,
        // including the skipped int.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // newArray must return an array of the RemoteMessage type with the requested length, or
        // this cast fails.
        assertEquals(3, ((RemoteMessage[]) new RemoteMessageCreator().newArray(3)).length);
        parcel.recycle();
    }

    @Test
    public void remoteMessageCreatorRejectsAParcelShorterThanItsHeader() {
        Parcel parcel = message(new Bundle());
        // Cutting 4 bytes leaves less data than the length the header states, so reading must
        // throw rather than run past the end.
        parcel.setDataSize(parcel.dataSize() - 4);
        try {
            new RemoteMessageCreator().createFromParcel(parcel);
            fail("a truncated parcel was read");
        } catch (RuntimeException expected) {
            // SafeParcelReader's ParseException
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void modeSwitchListenerForwardsEveryValue() {
        // Setting true twice keeps the toggle on, so a repeated value does not flip it; false then
        // turns it off.
        ModeSwitchListener listener = new ModeSwitchListener();
        listener.setEnabled(true);
        assertTrue(MessagingToggle.isEnabled());
        listener.setEnabled(true);
        assertTrue(MessagingToggle.isEnabled());
        listener.setEnabled(false);
        assertFalse(MessagingToggle.isEnabled());
    }

    /**
     * Reads each declared field as an int, in getDeclaredFields order, so two snapshots of one
     * object can be compared word by word.
     */
    private static int[] words(CipherState state) throws IllegalAccessException {
        Field[] fields = CipherState.class.getDeclaredFields();
        int[] words = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            words[i] = fields[i].getInt(state);
        }
        return words;
    }

    /**
     * The five rounds work in turn on one state filled from a fixed seed; each changes it in place
     * and leaves the relation its last lines set up.
     */
    @Test
    public void roundsMixOneSharedStateInPlace() throws IllegalAccessException {
        CipherState state = new CipherState();
        // A fixed seed gives the same starting words on every run, so the relations checked below
        // hold the same way each time.
        Random random = new Random(20261212);
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        // Both buffer arguments are this one zero array; the last assertion shows that no round
        // writes into it.
        byte[] unused = new byte[16];

        int[] before = words(state);
        new Permutation(state).permute(unused, unused);
        assertEquals(~state.bK, state.U);
        // Java evaluates the arguments left to right, so the old snapshot is compared with a new
        // one that then becomes before for the next step.
        assertFalse(Arrays.equals(before, before = words(state)));

        new BitsliceRound(state).permute(unused, unused);
        assertEquals(state.w45 & ~state.w53, state.w157);
        assertFalse(Arrays.equals(before, before = words(state)));

        new BitsliceRound2(state).permute(unused, unused);
        assertEquals(state.s140 ^ (state.s26 | state.s71), state.s15);
        assertFalse(Arrays.equals(before, before = words(state)));

        new BitslicedRound(state).permute(unused, unused);
        assertEquals(state.slice4 ^ (state.slice26 & ~state.slice181), state.slice177);
        assertFalse(Arrays.equals(before, before = words(state)));

        // The last transform is called through the BlockTransform type, which shows permute can be
        // reached through it.
        BlockTransform mixer = new StateMixer(state);
        mixer.permute(unused, unused);
        assertEquals(state.x151 | state.x57, state.x130);
        assertFalse(Arrays.equals(before, words(state)));
        assertArrayEquals(new byte[16], unused);
    }
}
