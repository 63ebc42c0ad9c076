/*
 * A single-method contract that supplies a Locale to its callers.
 */
package com.tortevo.mobile.register.usecases;

import java.util.Locale;

public interface ILocalisationUseCase {
    Locale getLocale();
}
