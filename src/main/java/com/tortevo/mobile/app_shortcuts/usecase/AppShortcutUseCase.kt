/*
 * An empty interface and an injectable implementation, both without members.
 */
package com.tortevo.mobile.app_shortcuts.usecase

import javax.inject.Inject

interface IAppShortcutUseCase

class AppShortcutUseCase @Inject constructor() : IAppShortcutUseCase
