/*
 * An empty interface and an injectable implementation, both without members.
 */
package com.tortevo.mobile.core

import javax.inject.Inject

interface IToaster

class Toaster @Inject constructor() : IToaster
