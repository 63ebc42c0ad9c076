/*
 * An injectable ISystemConfig implementation with no members.
 */
package com.tortevo.mobile.core.system_config

import javax.inject.Inject

interface ISystemConfig

class SystemConfig @Inject constructor() : ISystemConfig
