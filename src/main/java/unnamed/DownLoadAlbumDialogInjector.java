/*
 * Entry point that supplies a DownLoadAlbumDialog with its injected dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.DownLoadAlbumDialog;

public interface DownLoadAlbumDialogInjector {
    void injectDownLoadAlbumDialog(DownLoadAlbumDialog dialog);
}
