/*
 * Declares ReferredFriend, a class with no properties or constructor parameters.
 */
package com.tortevo.mobile.refer_friend

class ReferredFriend
