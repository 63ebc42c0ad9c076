/*
 * A map-backed feature that adds nothing beyond the IFindAClass2Feature marker.
 */
package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.IFindAClass2Feature

class FindAClass2Feature(values: Map<String, Any?>) : BaseKotlinFeature(values), IFindAClass2Feature
