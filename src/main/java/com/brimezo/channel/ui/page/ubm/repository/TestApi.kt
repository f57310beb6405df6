/*
 * Declares an empty interface with no members or supertypes.
 */
package com.brimezo.channel.ui.page.ubm.repository

interface TestApi
