/*
 * Pairs a memberless interface with an implementation Dagger builds through its no-argument
 * @Inject constructor.
 */
package com.tortevo.mobile.core.util

import javax.inject.Inject

interface IPackageManagerExtension

class PackageManagerExtension @Inject constructor() : IPackageManagerExtension
