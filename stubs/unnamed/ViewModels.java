// Part of the Compose stand-in: the view model of a class from the owner's store, made by the factory when the store has
// none yet.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ViewModels {
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, UiComposer composer) {
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
