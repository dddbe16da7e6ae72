/*
 * Holds the road book quota counts: created, per-plan, detail and plan limits, and remaining
 * plans. It implements Parcelable by hand so it can travel inside Android bundles and intents.
 */
package com.telvono.travel.entity.roadbook

import android.os.Parcel
import android.os.Parcelable

data class RoadBookConfig(
    val createdCount: Int = 0,
    val maxCountPerPlan: Int = 0,
    val maxDetailCount: Int = 0,
    val maxPlanCount: Int = 0,
    val remainingPlanCount: Int = 0
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoadBookConfig> = Creator()
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five ints in declaration order, and createFromParcel reads them back in that same
     * order, so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(createdCount)
        dest.writeInt(maxCountPerPlan)
        dest.writeInt(maxDetailCount)
        dest.writeInt(maxPlanCount)
        dest.writeInt(remainingPlanCount)
    }

    class Creator : Parcelable.Creator<RoadBookConfig> {
        override fun createFromParcel(source: Parcel): RoadBookConfig {
            return RoadBookConfig(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        /**
         * Returns an array of nulls that the platform fills when reading parcelled arrays.
         */
        override fun newArray(size: Int): Array<RoadBookConfig?> {
            return arrayOfNulls(size)
        }
    }
}
