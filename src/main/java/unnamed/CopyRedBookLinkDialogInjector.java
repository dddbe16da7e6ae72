/*
 * Entry point that supplies a CopyRedBookLinkDialog with its injected dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.CopyRedBookLinkDialog;

public interface CopyRedBookLinkDialogInjector {
    void injectCopyRedBookLinkDialog(CopyRedBookLinkDialog dialog);
}
