/*
 * Static holder of int arrays, each filled once in the static initializer and read directly
 * through its public field. The class is abstract with no instance members. Every array lists its
 * values in ascending order, and many values recur in more than one array.
 */
package ui.attrs;

public abstract class AttrIds {
    public static final int[] mainIds;
    public static final int[] windowOverlayIds;
    public static final int[] transparentIds;
    public static final int[] cardViewIds;
    public static final int[] toolbarIds;
    public static final int[] sliderIds;
    public static final int[] switchIds;
    public static final int[] frameLayoutIds;
    public static final int[] textIds;
    public static final int[] spinnerIds;
    public static final int[] ratingBarIds;
    public static final int[] gradientIds;
    public static final int[] buttonIds;
    public static final int[] tabLayoutIds;
    public static final int[] chipIds;
    public static final int[] stateListIds;
    public static final int[] imageIds;
    public static final int[] viewIds;
    public static final int[] checkboxIds;
    public static final int[] dividerIds;
    public static final int[] paddingIds;
    public static final int[] menuIds;
    public static final int[] listIds;
    public static final int[] iconIds;
    public static final int[] shapeIds;
    public static final int[] badgeIds;
    public static final int[] scrollIds;
    public static final int[] progressIds;

    static {
        // mainIds has 29 entries. It shares 2130968650, 2130968657, 2130969191, 2130969778 and
        // 2130969952 with cardViewIds, and 2130968931 to 2130968936, 2130969399, 2130969618,
        // 2130969773 and 2130969937 with shapeIds.
        mainIds = new int[]{2130968650, 2130968657, 2130968658, 2130968931, 2130968932, 2130968933, 2130968934,
                2130968935, 2130968936, 2130968978, 2130969001, 2130969002, 2130969036, 2130969191, 2130969199, 2130969206,
                2130969207, 2130969214, 2130969237, 2130969264, 2130969399, 2130969553, 2130969618, 2130969627, 2130969628,
                2130969773, 2130969778, 2130969937, 2130969952};
        // windowOverlayIds and transparentIds hold one value each, so 0 is their only valid index.
        windowOverlayIds = new int[]{16842931};
        transparentIds = new int[]{16843071};
        // Six entries; all but 2130968822 also appear in mainIds.
        cardViewIds = new int[]{2130968650, 2130968657, 2130968822, 2130969191, 2130969778, 2130969952};
        toolbarIds = new int[]{16842994, 2130968727, 2130968730, 2130969386, 2130969387, 2130969548, 2130969711,
                2130969719};
        sliderIds = new int[]{16843033, 2130969738, 2130969934, 2130969935};
        switchIds = new int[]{16843074, 2130969927, 2130969928, 2130969929};
        // Every entry here is below 2130968579. Its first value, 16842804, also opens textIds and
        // menuIds.
        frameLayoutIds = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // textIds has 22 entries; its last four values, 2130969155, 2130969165, 2130969826 and
        // 2130969897, also end iconIds.
        textIds = new int[]{16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130969016,
                2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969024, 2130969040, 2130969116,
                2130969155, 2130969165, 2130969295, 2130969379, 2130969826, 2130969897};
        // The longest array here: two values below 2130968579 come first, then the rest in
        // ascending order. A new value has to be placed by size to keep that order, which shifts
        // the position of every later entry.
        spinnerIds = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968641, 2130968700, 2130968719, 2130968720,
                2130968721, 2130968722, 2130968723, 2130968733, 2130968734, 2130968769, 2130968780, 2130968839, 2130968840,
                2130968841, 2130968845, 2130968846, 2130968847, 2130968848, 2130968874, 2130968876, 2130968898, 2130968947,
                2130968998, 2130968999, 2130969000, 2130969004, 2130969009, 2130969029, 2130969030, 2130969033, 2130969034,
                2130969035, 2130969206, 2130969228, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969389,
                2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969590, 2130969591,
                2130969592, 2130969617, 2130969619, 2130969635, 2130969637, 2130969638, 2130969639, 2130969668, 2130969672,
                2130969673, 2130969674, 2130969729, 2130969730, 2130969787, 2130969861, 2130969863, 2130969864, 2130969865,
                2130969867, 2130969868, 2130969869, 2130969870, 2130969885, 2130969886, 2130969955, 2130969956, 2130969958,
                2130969959, 2130970018, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065,
                2130970066, 2130970067, 2130970068};
        // Single entry, so only index 0 is valid.
        ratingBarIds = new int[]{2130968622};
        gradientIds = new int[]{16843016, 2130968766, 2130968767, 2130968768};
        buttonIds = new int[]{16843015, 2130968724, 2130968735, 2130968736};
        tabLayoutIds = new int[]{2130968636, 2130968637, 2130968679, 2130968838, 2130969020, 2130969171, 2130969728,
                2130969908};
        // Nine entries; 16842927 also opens shapeIds, and 2130969002 also appears in mainIds.
        chipIds = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969002, 2130969007, 2130969479,
                2130969706};
        stateListIds = new int[]{16843436, 16843437};
        // Six entries; five of them also appear in viewIds, but 16843232 does not.
        imageIds = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        viewIds = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624,
                2130968930, 2130969221, 2130969222, 2130969561, 2130969704, 2130969961};
        // 16842926 also appears in spinnerIds.
        checkboxIds = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969624,
                2130969766};
        // 16843126 also appears in listIds.
        dividerIds = new int[]{16843126, 16843465, 2130969579};
        paddingIds = new int[]{2130969581, 2130969588};
        // menuIds has 29 entries. 16842970 also appears in badgeIds, and 2130968659 also appears
        // in scrollIds.
        menuIds = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968628,
                2130968629, 2130968642, 2130968649, 2130968659, 2130968815, 2130968903, 2130968991, 2130969173, 2130969189,
                2130969198, 2130969223, 2130969302, 2130969632, 2130969633, 2130969665, 2130969666, 2130969667, 2130969772,
                2130969783, 2130970012, 2130970024};
        // 2130969618 also appears in mainIds and shapeIds.
        listIds = new int[]{16842930, 16843126, 16843131, 16843362, 2130969618};
        iconIds = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969155, 2130969165, 2130969826, 2130969897};
        // shapeIds has 30 entries, among them the run 2130968931 to 2130968936, which it shares
        // with mainIds.
        shapeIds = new int[]{16842927, 16843072, 2130968725, 2130968823, 2130968824, 2130968931, 2130968932,
                2130968933, 2130968934, 2130968935, 2130968936, 2130969399, 2130969401, 2130969470, 2130969480, 2130969550,
                2130969551, 2130969618, 2130969773, 2130969776, 2130969777, 2130969937, 2130969941, 2130969942, 2130969943,
                2130969944, 2130969945, 2130969946, 2130969949, 2130969950};
        badgeIds = new int[]{16842752, 16842970, 2130969583, 2130969586, 2130969907};
        scrollIds = new int[]{16842964, 2130968659, 2130968660};
        // 16842960 also appears in imageIds and viewIds, and 16842994 also opens toolbarIds.
        progressIds = new int[]{16842960, 16842994, 16842995};
    }
}
