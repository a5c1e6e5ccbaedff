/*
 * Keeps one persisted count of infected blocks per server level, fetched or created through the
 * level's storage under the key "infection_data". increment and decrement change the count and
 * then call m_77762_. load and m_7176_ read and write the count under the same
 * "infectedBlockCount" tag, so the two must keep that key identical.
 */
package com.example.bloodinfection999.common.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class InfectionData extends SavedData
{
    private int infectedBlockCount = 0;

    /**
     * Private, so instances come only from load or from the constructor reference passed in get.
     */
    private InfectionData()
    {
    }

    public static InfectionData get(ServerLevel level)
    {
        DimensionDataStorage storage = level.m_8895_();
        return storage.m_164861_(InfectionData::load, InfectionData::new, "infection_data");
    }

    public int getInfectedBlockCount()
    {
        return this.infectedBlockCount;
    }

    public void increment()
    {
        this.infectedBlockCount++;
        this.m_77762_();
    }

    public void decrement()
    {
        // The count never goes below zero: decrementing at 0 leaves 0.
        this.infectedBlockCount = Math.max(0, this.infectedBlockCount - 1);
        this.m_77762_();
    }

    public static InfectionData load(CompoundTag nbt)
    {
        InfectionData data = new InfectionData();
        data.infectedBlockCount = nbt.m_128451_("infectedBlockCount");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compoundTag)
    {
        compoundTag.m_128405_("infectedBlockCount", this.infectedBlockCount);
        return compoundTag;
    }
}
