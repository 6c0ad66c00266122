package com.ae.shield.client.gui;

import com.ae.shield.common.gui.container.AssemblyContainer;
import com.ae.shield.common.gui.container.ContainerList;
import com.ae.shield.common.gui.container.NanoRobotProgrammerContainer;
import com.ae.shield.common.gui.container.RubbishContainer;
import com.ae.shield.common.gui.container.ShieldContainer;
import com.ae.shield.common.gui.container.ShieldWorkbenchContainer;

import net.minecraft.client.gui.ScreenManager;

public class ScreenList {
    /**
     * Binds each container type to the screen that opens for it; the cast in each factory holds
     * only while every container type stays paired with its own container class.
     */
    public static void registryAll() {
        // Registrations do not depend on each other, so their order does not matter.
        ScreenManager.func_216911_a(ContainerList.SHIELD_CONTAINER.get(),
                (((container, playerInventory, title) -> new ShieldScreen((ShieldContainer) container,
                        playerInventory, title))));

        ScreenManager.func_216911_a(ContainerList.RUBBISH_CONTAINER.get(),
                (((container, playerInventory, title) -> new RubbishScreen((RubbishContainer) container,
                        playerInventory, title))));

        ScreenManager.func_216911_a(ContainerList.ASSEMBLY_CONTAINER.get(),
                (((container, playerInventory, title) -> new AssemblyScreen((AssemblyContainer) container,
                        playerInventory, title))));

        ScreenManager.func_216911_a(ContainerList.SHIELD_WORKBENCH_CONTAINER.get(),
                (((container, playerInventory, title) -> new ShieldWorkbenchScreen((ShieldWorkbenchContainer) container,
                        playerInventory, title))));

        ScreenManager.func_216911_a(ContainerList.NANO_ROBOT_PROGRAMMER_CONTAINER.get(),
                (((container, playerInventory, title) -> new NanoRobotProgrammerScreen((NanoRobotProgrammerContainer) container,
                        playerInventory, title))));
    }
}
