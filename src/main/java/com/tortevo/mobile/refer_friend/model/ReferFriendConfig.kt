/*
 * Declares ReferFriendConfig, a class with no properties or constructor parameters.
 */
package com.tortevo.mobile.refer_friend.model

class ReferFriendConfig
