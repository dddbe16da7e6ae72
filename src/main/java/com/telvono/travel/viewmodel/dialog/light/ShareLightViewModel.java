/*
 * Holds the interactor passed in, handing the same object both to BaseViewModel and to a public
 * field so that callers can reach it directly.
 */
package com.telvono.travel.viewmodel.dialog.light;

import com.telvono.travel.base.viewmodel.BaseViewModel;

import unnamed.ViewModelDependencies;
import unnamed.ViewModelFactoryImpl;

public final class ShareLightViewModel extends BaseViewModel {


    public final ViewModelFactoryImpl shareLightInteractor;

    public ShareLightViewModel(ViewModelFactoryImpl shareLightInteractor, ViewModelDependencies deps) {
        super(shareLightInteractor, deps);
        this.shareLightInteractor = shareLightInteractor;
    }
}
