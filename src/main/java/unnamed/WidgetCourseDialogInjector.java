package unnamed;

import com.telvono.travel.ui.dialog.appWidget.WidgetCourseDialog;

public interface WidgetCourseDialogInjector {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void injectWidgetCourseDialog(WidgetCourseDialog instance);
}
