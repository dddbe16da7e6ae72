package com.telvono.travel.ui.activity.planchat

import android.view.View
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 plus name and signature identify openMessage for reflection and equality; invoking casts
 * the receiver, so it must be a PlanChatActivity. FunctionReferenceImpl's Java supertypes are raw
 * (Function<Any?>) while the function type is Function<Unit>, which Kotlin source refuses and its own
 * generated references have: the check is suppressed.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OpenMessageReference(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    PlanChatActivity::class.java,
    "openMessage",
    "openMessage(Lcom/telvono/travel/entity/planchat/PlanChatMessageEntity;Landroid/view/View;)V",
    0
), (PlanChatMessageEntity, View) -> Unit {
    fun invokeOpenMessage(entity: PlanChatMessageEntity, view: View) {
        PlanChatActivity.handleMessageClickStatic(this.receiver as PlanChatActivity, entity, view)
    }

    override fun invoke(p1: PlanChatMessageEntity, p2: View) {
        invokeOpenMessage(p1, p2)
    }
}
