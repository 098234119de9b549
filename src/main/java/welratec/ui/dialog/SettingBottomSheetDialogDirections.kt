/*
 * Supplies the navigation actions that lead out of the settings bottom sheet. Each companion
 * function wraps one resource action ID in an ActionOnlyNavDirections, which carries no arguments,
 * for passing to a NavController's navigate call.
 */
package welratec.ui.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import welratec.btrackparent.R

/**
 * The private constructor prevents instances, so the companion functions are the only way in.
 */
class SettingBottomSheetDialogDirections private constructor() {
  companion object {
    fun actionSettingBottomSheetDialogToNotificationBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_notificationBottomSheetDialog)

    fun actionSettingBottomSheetDialogToSchoolBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_schoolBottomSheetDialog)

    fun actionSettingBottomSheetDialogToMapBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_mapBottomSheetDialog)

    fun actionSettingBottomSheetDialogToLanguageBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingBottomSheetDialog_to_languageBottomSheetDialog)
  }
}
