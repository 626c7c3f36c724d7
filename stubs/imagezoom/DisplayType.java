// Stand-in for the image-zoom library's display type: how ImageViewTouch fits its picture into the view.
package imagezoom;

/**
 * The image-zoom library's enum has more values, such as NONE and FIT_IF_BIGGER; only
 * FIT_TO_SCREEN exists in this stub.
 */
public enum DisplayType {
    FIT_TO_SCREEN
}
