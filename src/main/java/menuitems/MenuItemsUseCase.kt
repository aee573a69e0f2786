package menuitems

/**
 * Reads the entries of the side menu.
 */
class MenuItemsUseCase(
    private val menuItemsRepository: MenuItemsRepository,
)
