/*
 * Holds album photo count limits for VIP and regular users, each with a single-time cap and a
 * total cap. Both the no-argument constructor and the masked constructor default to 20 and 100 for
 * the VIP caps and to 10 and 10 for the regular caps. Setters can override any limit later.
 */
package com.telvono.travel.entity.album;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 相册数量限制实体
 */
public final class AlbumLimitEntity {

    /**
     * VIP单次数量
     */
    private int albumVipSingleCount;

    /**
     * VIP总数量
     */
    private int albumVipTotalCount;

    /**
     * 单次数量
     */
    private int albumSingleCount;

    /**
     * 总数量
     */
    private int albumTotalCount;


    // Bits of mask select the arguments that fall back to their defaults
    public AlbumLimitEntity(int albumVipSingleCount, int albumVipTotalCount, int albumSingleCount, int albumTotalCount, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to albumVipSingleCount, albumVipTotalCount, albumSingleCount and
        // albumTotalCount, in that order. For example, mask 3 with arguments (5, 6, 7, 8) yields
        // 20, 100, 7 and 8.
        this((mask & 1) != 0 ? 20 : albumVipSingleCount, (mask & 2) != 0 ? 100 : albumVipTotalCount,
                (mask & 4) != 0 ? 10 : albumSingleCount, (mask & 8) != 0 ? 10 : albumTotalCount);
    }


    public final int getAlbumSingleCount() {
        return this.albumSingleCount;
    }


    public final int getAlbumTotalCount() {
        return this.albumTotalCount;
    }


    public final int getAlbumVipSingleCount() {
        return this.albumVipSingleCount;
    }


    public final int getAlbumVipTotalCount() {
        return this.albumVipTotalCount;
    }


    /**
     * The setters accept any int, including zero or negative values, and nothing ties a
     * single-time count to its total.
     */
    public final void setAlbumSingleCount(int albumSingleCount) {
        this.albumSingleCount = albumSingleCount;
    }


    public final void setAlbumTotalCount(int albumTotalCount) {
        this.albumTotalCount = albumTotalCount;
    }


    public final void setAlbumVipSingleCount(int albumVipSingleCount) {
        this.albumVipSingleCount = albumVipSingleCount;
    }


    public final void setAlbumVipTotalCount(int albumVipTotalCount) {
        this.albumVipTotalCount = albumVipTotalCount;
    }


    public AlbumLimitEntity(int albumVipSingleCount, int albumVipTotalCount, int albumSingleCount, int albumTotalCount) {
        super();
        this.albumVipSingleCount = albumVipSingleCount;
        this.albumVipTotalCount = albumVipTotalCount;
        this.albumSingleCount = albumSingleCount;
        this.albumTotalCount = albumTotalCount;
    }

    public AlbumLimitEntity() {
        // Calls the four-argument constructor directly with the same literal defaults the masked
        // constructor uses. The two default paths must be kept in step if a limit changes.
        this(20, 100, 10, 10);
    }
}
