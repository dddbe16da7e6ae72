package com.telvono.travel.viewmodel.dialog.plan;

import com.telvono.travel.base.viewmodel.BaseViewModel;

import unnamed.DownloadAlbumInteractor;
import unnamed.ViewModelDependencies;

/**
 * The interactor is passed to BaseViewModel and also kept in a field for direct use.
 */
public final class DownloadAlbumViewModel extends BaseViewModel {


    public final DownloadAlbumInteractor downloadAlbumInteractor;

    public DownloadAlbumViewModel(DownloadAlbumInteractor downloadAlbumInteractor, ViewModelDependencies deps) {
        super(downloadAlbumInteractor, deps);
        this.downloadAlbumInteractor = downloadAlbumInteractor;
    }
}
