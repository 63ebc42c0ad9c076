/*
 * Declares an abstract class with no members for subclasses to extend.
 */
package com.tortevo.mobile.findaclass2.filter.viewmodel

abstract class BaseFilterSectionViewModel
