/*
 * An empty subclass of the Material sheet transformation behavior, adding nothing to it.
 */
package app.transition;

public class FabSheetHelper extends com.google.android.material.transformation.FabTransformationSheetBehavior {

}
