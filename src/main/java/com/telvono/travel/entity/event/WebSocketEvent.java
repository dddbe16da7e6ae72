/*
 * Mutable event pairing a signal type with a signal message entity. Both are set by the
 * constructor and can be swapped later through setType and setEntity, so a receiver may see values
 * set after the event was built.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.signalR.SignalRMegEntity;
import com.telvono.travel.entity.signalR.SignalType;

/**
 * 协同计划通知
 */
public final class WebSocketEvent{
    private SignalType type;
    private SignalRMegEntity entity;

    public WebSocketEvent(SignalType type, SignalRMegEntity entity) {
        this.type = type;
        this.entity = entity;
    }

    public final SignalRMegEntity getEntity() {
        return this.entity;
    }

    public final SignalType getType() {
        return this.type;
    }

    public final void setEntity(SignalRMegEntity signalRMegEntity) {
        this.entity = signalRMegEntity;
    }

    public final void setType(SignalType signalType) {
        this.type = signalType;
    }

}
