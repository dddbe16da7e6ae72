package unnamed;

import com.telvono.travel.ui.dialog.ai.GoohAiPreferenceSettingDialog;

public interface GoohAiPreferenceSettingDialogInjector {
    /** Single-method injector: sets the @Inject fields of the GoohAiPreferenceSettingDialog it is given. */
    void injectGoohAiPreferenceSettingDialog(GoohAiPreferenceSettingDialog target);
}
