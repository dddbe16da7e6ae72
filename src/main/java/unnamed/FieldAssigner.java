/*
 * Injects an area-info data source straight into a controller's field.
 */
package unnamed;

public abstract class FieldAssigner {
    public static void assignField(AreaInfoController controller, AreaInfoDataSource areaInfoDataSource) {
        controller.areaInfoDataSource = areaInfoDataSource;
    }
}
