/*
 * Single-method listener that onOperation hands a DetailCardOperationDialog.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.DetailCardOperationDialog;

/**
 * 详情卡片操作dialog的监听
 */
public interface DetailDialogListener {

    void onOperation(DetailCardOperationDialog dialog);
}
