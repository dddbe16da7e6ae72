package com.telvono.travel.viewmodel.activity.map;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Map screen states. Loading, Idle and Failed are shared singletons, and only Ready carries data.
 */
public abstract class MapState {

    public MapState() {
    }

    /**
     * The argument is ignored. Subclasses pass null only to pick this constructor.
     */
    public MapState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends MapState {
        /**
         * Created once in the static block. Compare by identity, since equals is not overridden.
         */
        public static final Loading INSTANCE;

        public Loading() {
            super((DefaultConstructorMarker) null);
        }

        static {
            Loading instance = new Loading();
            INSTANCE = instance;
        }
    }

    public static final class Idle extends MapState {
        public static final Idle INSTANCE;

        public Idle() {
            super((DefaultConstructorMarker) null);
        }

        static {
            Idle instance = new Idle();
            INSTANCE = instance;
        }
    }

    public static final class Failed extends MapState {
        public static final Failed INSTANCE;

        public Failed() {
            super((DefaultConstructorMarker) null);
        }

        static {
            Failed instance = new Failed();
            INSTANCE = instance;
        }
    }

    public static final class Ready extends MapState {

        public final List routes;
        public final Map pointMoods;

        public final List transportAvatars;

        public Ready(List routes, Map pointMoods, List transportAvatars) {
            super((DefaultConstructorMarker) null);
            this.routes = routes;
            this.pointMoods = pointMoods;
            this.transportAvatars = transportAvatars;
        }


        public final List getRoutes() {
            return this.routes;
        }


        public final Map getPointMoods() {
            return this.pointMoods;
        }


        public final List getTransportAvatars() {
            return this.transportAvatars;
        }


        /**
         * Field-by-field comparison through Intrinsics.d. It checks the same three fields that hashCode
         * combines, so the two must change together.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Ready)) {
                return false;
            } else {
                Ready otherReady = (Ready) other;
                if (!Intrinsics.areEqual(this.routes, otherReady.routes)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pointMoods, otherReady.pointMoods)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.transportAvatars, otherReady.transportAvatars);
                }
            }
        }


        @Override
        public int hashCode() {
            // All three fields must be non-null, because each is dereferenced here. Example:
            // hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
            return ((this.routes.hashCode() * 31 + this.pointMoods.hashCode()) * 31) + this.transportAvatars.hashCode();
        }


        @Override
        public String toString() {
            return "Ready(routes=" + this.routes + ", pointMoods=" + this.pointMoods + ", transportAvatars=" + this.transportAvatars + ")";
        }
    }
}
