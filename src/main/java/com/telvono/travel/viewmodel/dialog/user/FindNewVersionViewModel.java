package com.telvono.travel.viewmodel.dialog.user;

import com.telvono.travel.base.viewmodel.BaseViewModel;

import unnamed.FindNewVersionInteractor;
import unnamed.ViewModelDependencies;

/**
 * The interactor is passed to BaseViewModel and also kept in a field for direct use.
 */
public final class FindNewVersionViewModel extends BaseViewModel {


    public final FindNewVersionInteractor findNewVersionInteractor;

    public FindNewVersionViewModel(FindNewVersionInteractor findNewVersionInteractor, ViewModelDependencies deps) {
        super(findNewVersionInteractor, deps);
        this.findNewVersionInteractor = findNewVersionInteractor;
    }
}
