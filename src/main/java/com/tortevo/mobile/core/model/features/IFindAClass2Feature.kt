/*
 * A subtype of Feature that adds no members of its own.
 */
package com.tortevo.mobile.core.model.features

interface IFindAClass2Feature : Feature
