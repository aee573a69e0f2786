package promotions

/**
 * Gives the promotions from the promotions service.
 */
class PromotionsUseCase(
    private val promotionsService: PromotionsService,
)
