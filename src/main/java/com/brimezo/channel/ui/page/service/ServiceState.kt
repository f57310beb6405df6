/*
 * Service tab page states; ServiceFragment skips its resume refresh only in PlanHome.
 */
package com.brimezo.channel.ui.page.service

enum class ServiceState {
    PlanHome, InsuranceHome, WelcomeToJoinPlan
}
