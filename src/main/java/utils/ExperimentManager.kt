package utils

import com.apptimize.Apptimize

object ExperimentManager {
    object ABTests {
        /**
         * "test:variant" for each Apptimize test the user is enrolled in, the form the Java
         * ExperimentManager keeps in ab_tests.
         */
        fun getABTestsForTracking(): List<String> =
            Apptimize.getTestInfo()?.values?.map { "${it.testName}:${it.enrolledVariantName}" } ?: emptyList()
    }
}
