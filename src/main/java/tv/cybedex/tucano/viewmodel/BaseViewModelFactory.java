/*
 * Common supertype for the view-model factories that the base screens accept.
 */
package tv.cybedex.tucano.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseViewModelFactory implements ViewModelProvider.Factory {
}
