/*
 * Returns a ViewModel factory taken from the owner that ownerProducer supplies. If that owner
 * offers no default factory, the Fragment's own default factory is used instead.
 */
package welratec.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Provides `factory` from the owner of the `Fragment`. */
internal class OwnerViewModelFactoryProvider(
  public val ownerProducer: () -> ViewModelStoreOwner,
  public val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  /**
   * ownerProducer is called again on every invoke. An owner that only implements
   * ViewModelStoreOwner fails the safe cast and takes the Fragment fallback.
   */
  override fun invoke(): ViewModelProvider.Factory =
      (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
}
