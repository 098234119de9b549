/*
 * Enumerates vehicle statuses, each with a numeric id, a display name and a color resource, and
 * maps a numeric id back to its constant.
 */
package welratec.extra

import welratec.btrackparent.R

enum class VehicleStatusEnum {
    ALL {
        override val statusId: Int get() = 0
        override val statusName: String get() = "ALL"
        override val color: Int get() = R.color.colorThemeFont
    },
    RUNNING {
        override val statusId: Int get() = 5
        override val statusName: String get() = "RUNNING"
        override val color: Int get() = R.color.running
    },
    IDLE {
        override val statusId: Int get() = 4
        override val statusName: String get() = "IDLE"
        override val color: Int get() = R.color.idle
    },
    STOP {
        override val statusId: Int get() = 3
        override val statusName: String get() = "STOP"
        override val color: Int get() = R.color.stop
    },
    INACTIVE {
        override val statusId: Int get() = 2
        override val statusName: String get() = "INACTIVE"
        override val color: Int get() = R.color.inactive
    },
    NODATA {
        override val statusId: Int get() = 1
        override val statusName: String get() = "NODATA"
        override val color: Int get() = R.color.nodata
    };

    abstract val statusId: Int
    abstract val statusName: String
    abstract val color: Int

    companion object {
        /**
         * Scans constants in declaration order; since all ids are distinct, at most one matches,
         * and any unknown id such as 9 or -1 yields NODATA, never null. Id 0 yields ALL, which
         * uses the theme font color instead of a status color.
         */
        fun fromStatusId(statusId: Int): VehicleStatusEnum =
            values().find { it.statusId == statusId } ?: NODATA
    }
}
