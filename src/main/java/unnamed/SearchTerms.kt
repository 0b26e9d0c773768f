package unnamed

/** Play Store search slugs ('+' for spaces) per locale and category. */
object SearchTerms {
    @JvmField
    val terms: Map<AppLocale, Map<AdCategory, String>> = mapOf(
        AppLocale.EN to mapOf(
            AdCategory.AUTOMOTIVE to "car+maintenance",
            AdCategory.BEAUTY to "makeup+tutorials",
            AdCategory.EDUCATION to "language+learning",
            AdCategory.FASHION to "clothing+shopping",
            AdCategory.FINANCE to "budget+planner",
            AdCategory.FOOD to "recipes",
            AdCategory.GAMING to "puzzle+games",
            AdCategory.HOME to "home+design",
            AdCategory.SPORTS to "workout+tracker",
            AdCategory.TECHNOLOGY to "tech+news",
            AdCategory.TRAVEL to "flight+booking",
        ),
        AppLocale.DE to mapOf(
            AdCategory.AUTOMOTIVE to "autopflege",
            AdCategory.BEAUTY to "schminktipps",
            AdCategory.EDUCATION to "sprachen+lernen",
            AdCategory.FASHION to "mode+shopping",
            AdCategory.FINANCE to "haushaltsbuch",
            AdCategory.FOOD to "rezepte",
            AdCategory.GAMING to "denkspiele",
            AdCategory.HOME to "wohnideen",
            AdCategory.SPORTS to "fitness+tracker",
            AdCategory.TECHNOLOGY to "technik+nachrichten",
            AdCategory.TRAVEL to "fluege+buchen",
        ),
        AppLocale.ES to mapOf(
            AdCategory.AUTOMOTIVE to "mantenimiento+coche",
            AdCategory.BEAUTY to "maquillaje",
            AdCategory.EDUCATION to "aprender+idiomas",
            AdCategory.FASHION to "comprar+ropa",
            AdCategory.FINANCE to "control+de+gastos",
            AdCategory.FOOD to "recetas",
            AdCategory.GAMING to "juegos+de+puzzle",
            AdCategory.HOME to "decoracion+hogar",
            AdCategory.SPORTS to "entrenamiento",
            AdCategory.TECHNOLOGY to "noticias+tecnologia",
            AdCategory.TRAVEL to "reservar+vuelos",
        ),
        AppLocale.FR to mapOf(
            AdCategory.AUTOMOTIVE to "entretien+voiture",
            AdCategory.BEAUTY to "maquillage",
            AdCategory.EDUCATION to "apprendre+langues",
            AdCategory.FASHION to "achat+vetements",
            AdCategory.FINANCE to "gestion+budget",
            AdCategory.FOOD to "recettes",
            AdCategory.GAMING to "jeux+de+reflexion",
            AdCategory.HOME to "decoration+maison",
            AdCategory.SPORTS to "suivi+sportif",
            AdCategory.TECHNOLOGY to "actualites+tech",
            AdCategory.TRAVEL to "reservation+vols",
        ),
    )
}
