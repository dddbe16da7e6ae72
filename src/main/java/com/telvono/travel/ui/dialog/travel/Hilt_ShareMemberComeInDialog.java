package com.telvono.travel.ui.dialog.travel;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

/**
 * Base of ShareMemberComeInDialog. The dialog has no fields to inject; its view model comes from
 * BaseDialog's view model factory.
 */
public abstract class Hilt_ShareMemberComeInDialog<B extends ViewBinding> extends BaseDialog<B> {
}
