/*
 * Pairs each of five container types with a factory that builds its screen. When the client opens
 * a container of one of these types, the matching screen is created with the container, player
 * inventory and title.
 */
package com.ae.shield.client.gui;

import com.ae.shield.common.gui.container.ContainerList;

import net.minecraft.client.gui.ScreenManager;

public class ScreenList {
    /**
     * Binds each container type to the screen that opens for it.
     */
    public static void registryAll() {
        // Each get() needs the container type to be registered already, so registryAll must run
        // after container registration.
        ScreenManager.func_216911_a(ContainerList.SHIELD_CONTAINER.get(),
                (container, playerInventory, title) -> new ShieldScreen(container,
                        playerInventory, title));

        ScreenManager.func_216911_a(ContainerList.RUBBISH_CONTAINER.get(),
                (container, playerInventory, title) -> new RubbishScreen(container,
                        playerInventory, title));

        ScreenManager.func_216911_a(ContainerList.ASSEMBLY_CONTAINER.get(),
                (container, playerInventory, title) -> new AssemblyScreen(container,
                        playerInventory, title));

        ScreenManager.func_216911_a(ContainerList.SHIELD_WORKBENCH_CONTAINER.get(),
                (container, playerInventory, title) -> new ShieldWorkbenchScreen(container,
                        playerInventory, title));

        ScreenManager.func_216911_a(ContainerList.NANO_ROBOT_PROGRAMMER_CONTAINER.get(),
                (container, playerInventory, title) -> new NanoRobotProgrammerScreen(container,
                        playerInventory, title));
    }
}
