/*
 * Holds four public constant int arrays, with 21, 8, 2 and 4 values, for other code to read by
 * name. The values inside each array are listed in ascending order.
 */
package app.editor.handlers;

public final class ResourceIds {
    /**
     * The values are fixed when the class loads, and the class has no methods that read them.
     */
    public static final int[] primaryResIds = {
        2130968580,
        2130968581,
        2130968618,
        2130968619,
        2130968634,
        2130968673,
        2130968917,
        2130969127,
        2130969499,
        2130969512,
        2130969546,
        2130969601,
        2130969671,
        2130969673,
        2130969674,
        2130969676,
        2130969677,
        2130969678,
        2130969679,
        2130969680,
        2130969749
    };

    public static final int[] secondaryResIds = {
        2130968576,
        2130968577,
        2130968654,
        2130968655,
        2130968675,
        2130968929,
        2130968936,
        2130969518
    };

    public static final int[] tertiaryResIds = {
        2130968666,
        2130969474
    };

    public static final int[] quaternaryResIds = {
        2130968815,
        2130969328,
        2130969339,
        2130969547
    };
}
