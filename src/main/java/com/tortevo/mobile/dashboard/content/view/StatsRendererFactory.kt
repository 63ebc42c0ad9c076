/*
 * Declares StatsRendererFactory, a class with no constructor parameters or members.
 */
package com.tortevo.mobile.dashboard.content.view

class StatsRendererFactory
