/*
 * Starts MapSearchActivity through an ActivityResultLauncher, so the result returns to whoever
 * registered that launcher. The plan and location entity are put into the Intent as JSON strings,
 * and the plan id and two flags are added under fixed keys. The $default variant replaces each
 * argument whose mask bit is set, then calls the same launch path.
 */
package com.telvono.travel.ui.activity.map;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.telvono.travel.entity.map.LocationAddress;
import com.telvono.travel.entity.plan.PlanParcelable;

import unnamed.JsonHelper;

public abstract class MapSearchLauncher {
    public static final void launchMapSearch(ActivityResultLauncher launcher,
                                             Context context, String planId, PlanParcelable planParcelable,
                                             LocationAddress entity, boolean isJumpActivity, int type) {
        // A null context returns before any Intent is built, so nothing is launched and no result
        // will come back.
        if (context == null) {
            return;
        } else {
            Intent intent = new Intent(context, MapSearchActivity.class);
            // The keys MY_PLAN, PLAN_ID, ENTITY, IS_JUMP_ACTIVITY and TYPE must match whatever
            // reads this Intent. The plan and entity travel as JsonHelper output, not as
            // Parcelable extras.
            intent.putExtra("MY_PLAN", JsonHelper.INSTANCE.toJson(planParcelable));
            intent.putExtra("PLAN_ID", planId);
            intent.putExtra("ENTITY", JsonHelper.INSTANCE.toJson(entity));
            intent.putExtra("IS_JUMP_ACTIVITY", isJumpActivity);
            intent.putExtra("TYPE", type);
            launcher.launch(intent);
        }
    }

    // Substitutes the default value for every argument whose bit is set in the mask.
    public static void launchMapSearch$default(ActivityResultLauncher launcher, Context context,
                                               String planId, PlanParcelable planParcelable,
                                               LocationAddress entity, boolean isJumpActivity, int type, int mask, Object marker) {
        // Bit 1 is never checked, so launcher and context always pass through unchanged. For
        // example, a mask of 6 (2 plus 4) sets planId and planParcelable to null but keeps entity,
        // isJumpActivity and type as given.
        if ((mask & 2) != 0) {
            planId = null;
        }

        if ((mask & 4) != 0) {
            planParcelable = null;
        }

        if ((mask & 8) != 0) {
            entity = null;
        }

        if ((mask & 16) != 0) {
            isJumpActivity = false;
        }

        if ((mask & 32) != 0) {
            type = 0;
        }

        // Delegating here means the null-context check still applies after defaults are filled in.
        launchMapSearch(launcher, context, planId, planParcelable, entity, isJumpActivity, type);
    }
}
