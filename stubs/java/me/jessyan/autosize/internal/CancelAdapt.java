// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve: marks
// a screen that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
