/*
 * Groups string constants for media options. Each nested object holds one set of choices (gender,
 * ratios, close-icon mode, shape), and the values are lowercase snake_case strings.
 */
package media.constants

object MediaConstants {
    object Gender {
        const val MALE = "male"
        const val FEMALE = "female"

        /**
         * NORMAL is a third value next to MALE and FEMALE in the same group.
         */
        const val NORMAL = "normal"
    }

    object PhotoRatio {
        const val SIXTEEN_NINE = "sixteen_nine"
        const val THREE_TWO = "three_two"
    }

    /** "关闭按钮"相关. */
    object CloseIconMode {
        /** 有"关闭".*/
        const val WITH_CLOSE_ICON = "with_close_icon"
        /** 无"关闭". */
        const val WITHOUT_CLOSE_ICON  = "without_close_icon"
    }

    object ScreenRatio {
        /** 16 x 10. */
        const val SIXTEEN_TEN = "sixteen_ten"
        /** 2 x 1. */
        const val TWO_ONE = "two_one"
    }

    object WideRatio {
        /** 16:3, 宽屏. */
        const val SIXTEEN_THREE = "sixteen_three"
        /** 16:5, 宽屏. */
        const val SIXTEEN_FIVE = "sixteen_five"
        /** 16 x 9. */
        const val SIXTEEN_NINE = "sixteen_nine"
    }

    object ShapeType {
        /** 矩形. */
        const val RECT = "rect"
        /** 圆形. */
        const val CIRCLE = "circle"
    }
}
