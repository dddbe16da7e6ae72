/*
 * Carries an id, an int count and two long time values, and can be passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on field order
 * and types (long id, int times, long nextShowTime, long endShowTime), because a Parcel is read
 * back in the order it was written. The no-argument constructor leaves all four fields at zero.
 */
package com.telvono.travel.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MembershipExpEntity implements Parcelable {
    private long id;
    private int times;
    private long nextShowTime;
    private long endShowTime;

    /**
     * Bits 1, 2, 4 and 8 of i zero id, times, nextShowTime and endShowTime in turn; 15 zeroes all
     * four.
     */
    public MembershipExpEntity(long id, int times, long nextShowTime, long endShowTime, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : id, (i & 2) != 0 ? 0 : times, (i & 4) != 0 ? 0 : nextShowTime, (i & 8) != 0 ? 0 : endShowTime);
    }

    public MembershipExpEntity(long id, int times, long nextShowTime, long endShowTime) {
        super();
        this.id = id;
        this.times = times;
        this.nextShowTime = nextShowTime;
        this.endShowTime = endShowTime;
    }

    public MembershipExpEntity() {
        this(0L, 0, 0L, 0L, 15, null);
    }

    public final long getEndShowTime() {
        return this.endShowTime;
    }

    public final long getId() {
        return this.id;
    }

    public final long getNextShowTime() {
        return this.nextShowTime;
    }

    public final int getTimes() {
        return this.times;
    }

    public final void setEndShowTime(long endShowTime) {
        this.endShowTime = endShowTime;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setNextShowTime(long nextShowTime) {
        this.nextShowTime = nextShowTime;
    }

    public final void setTimes(int times) {
        this.times = times;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeInt(this.times);
        parcel.writeLong(this.nextShowTime);
        parcel.writeLong(this.endShowTime);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MembershipExpEntity> CREATOR = new MembershipExpEntity.Creator();

    public static final class Creator implements Parcelable.Creator<MembershipExpEntity> {

        @Override
        public final MembershipExpEntity createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so these reads run in the same order as the
            // writes.
            return new MembershipExpEntity(
                    source.readLong(),
                    source.readInt(),
                    source.readLong(),
                    source.readLong()

            );
        }

        @Override
        public final MembershipExpEntity[] newArray(int i) {
            return new MembershipExpEntity[i];
        }
    }
}
