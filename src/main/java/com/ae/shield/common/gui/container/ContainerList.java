/*
 * Registers five container types under the "aeshield" namespace, each built by
 * IForgeContainerType.create from a constructor taking an id, the player inventory and a
 * PacketBuffer. The data written when a container is opened must therefore match what that
 * constructor reads: a BlockPos for the assembly and nano robot programmer containers, an
 * ItemStack for the rubbish container.
 */
package com.ae.shield.common.gui.container;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ContainerList {
    /**
     * The containers call get() on these entries in their constructors, which works only once
     * CONTAINERS has been registered.
     */
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "aeshield");
    public static final RegistryObject<ContainerType<ShieldContainer>> SHIELD_CONTAINER = CONTAINERS.register("container_shield", () -> IForgeContainerType.create(ShieldContainer::new));
    public static final RegistryObject<ContainerType<RubbishContainer>> RUBBISH_CONTAINER = CONTAINERS.register("rubbish_container", () -> IForgeContainerType.create(RubbishContainer::new));
    public static final RegistryObject<ContainerType<AssemblyContainer>> ASSEMBLY_CONTAINER = CONTAINERS.register("assembly_container", () -> IForgeContainerType.create(AssemblyContainer::new));
    public static final RegistryObject<ContainerType<ShieldWorkbenchContainer>> SHIELD_WORKBENCH_CONTAINER = CONTAINERS.register("shield_workbench_container", () -> IForgeContainerType.create(ShieldWorkbenchContainer::new));
    public static final RegistryObject<ContainerType<NanoRobotProgrammerContainer>> NANO_ROBOT_PROGRAMMER_CONTAINER = CONTAINERS.register("nano_robot_programmer_container", () -> IForgeContainerType.create(NanoRobotProgrammerContainer::new));
}
