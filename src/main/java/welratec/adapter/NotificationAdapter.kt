/*
 * Lists alert notifications, filling each row with title, description and time; init registers
 * title and description with the base adapter's filter, and the base class inflates rows.
 */
package welratec.adapter

import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.databinding.LayNotificationChildBinding
import welratec.model.NotificationItem

class NotificationAdapter :
    BaseRecyclerAdapter<NotificationItem.Alert, LayNotificationChildBinding>(
        LayNotificationChildBinding::inflate
    ) {
    init {
        setFilterConsumer(
            { it.title },
            { it.description }
        )
    }

    override fun populateItem(
        binding: LayNotificationChildBinding,
        item: NotificationItem.Alert,
        position: Int
    ) {
        binding.tvNotificationTitle.text = item.title
        binding.tvNotificationBody.text = item.description
        binding.tvNotificationDate.text = item.time
    }
}
