package com.tortevo.mobile.app_shortcuts.usecase

interface IAppShortcutFeatureUseCase
