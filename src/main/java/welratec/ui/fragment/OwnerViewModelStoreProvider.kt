package welratec.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides `store` from the owner of the `Fragment`. */
internal class OwnerViewModelStoreProvider(
  public val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
  /**
   * ownerProducer runs on each invoke, so the owner is resolved only when the store is needed.
   */
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
