package com.zenvivo.targeting.layer3

import android.content.Context
import com.zenvivo.data.model.SyntheticPersona
import kotlin.random.Random
import unnamed.AdCategory
import unnamed.DemographicDistribution
import unnamed.DemographicProfileDao
import unnamed.FileSystemInfo
import unnamed.PersonaHistoryDao
import unnamed.TargetingPrefs
import unnamed.TypedJsonParser

/** Targeting layer 3: builds personas from persona_distribution.json, which it reads with json. */
class Layer3Engine(
    @JvmField val application: Context,
    private val personaHistory: PersonaHistoryDao,
    private val demographics: DemographicProfileDao,
    private val targetingPrefs: TargetingPrefs,
    private val fileSystemInfo: FileSystemInfo,
) {
    @JvmField val json = TypedJsonParser()

    /** Read once; null when the asset gives no usable cells. */
    private val distribution: DemographicDistribution? by lazy {
        PersonaDistributionLoader(this).invoke() as DemographicDistribution?
    }

    /**
     * A persona from one cell drawn by weight, with three distinct interests; null without a
     * distribution.
     */
    fun buildPersona(random: Random = Random.Default): SyntheticPersona? {
        val d = distribution ?: return null
        val point = random.nextDouble() * d.totalWeight
        val index = d.cumulativeWeights.indexOfFirst { point < it }.takeIf { it >= 0 } ?: d.cells.lastIndex
        val cell = d.cells[index]
        return SyntheticPersona(
            name = "Persona %04X".format(random.nextInt(0x10000)),
            ageRange = cell.age?.name,
            profession = cell.occupation?.name,
            interests = AdCategory.values().toList().shuffled(random).take(3),
        )
    }

    companion object {
        /** A cell counts when every dimension is named and its weight is a positive number. */
        @JvmStatic
        fun isValid(cell: DemographicCell): Boolean =
            cell.age != null && cell.gender != null && cell.region != null && cell.occupation != null &&
                cell.weight.isFinite() && cell.weight > 0
    }
}
