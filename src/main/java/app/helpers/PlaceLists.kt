/*
 * Supplies three fixed catalogues: live-camera entries pairing a name with a video page URL,
 * nearby-place categories pairing a label with a drawable resource, and featured places pairing an
 * image URL and name with two coordinates. Each getter builds a new ArrayList and new model
 * objects on every call and shares no state, so a caller may sort, filter or remove items without
 * changing what the next call returns. Items come back in the order they are added here.
 */
package app.helpers

import app.model.Camera
import app.model.MenuItem
import app.model.PlaceDetails
import com.dratara.map.app.finder.location.R

class PlaceLists {
    companion object{
        /**
         * Builds the camera list from scratch each time, 17 entries in all, with nothing read from
         * resources or the network.
         */
        fun getLiveCamsList(): ArrayList<Camera>{
            val liveCams = ArrayList<Camera>()
            // Camera takes the display name first and the video page URL second; the URL is stored
            // as a plain string and is not checked here.
            liveCams.add(Camera("Shelter Island", "https://www.youtube.com/watch?v=xCkxQYL_h08"))
            liveCams.add(Camera("Town Square", "https://www.youtube.com/watch?v=I6-hQfIJP8c"))
            liveCams.add(Camera("Scheveningen Boulevard en Beach", "https://www.youtube.com/watch?v=J9t__YygUJk"))
            liveCams.add(Camera("Calgary", "https://www.youtube.com/watch?v=jZ0lR4jtIvg"))
            liveCams.add(Camera("Funchal Bay", "https://www.youtube.com/watch?v=xMhTdTdJ12o"))
            liveCams.add(Camera("Soggy Dollar Bar", "https://www.youtube.com/watch?v=LXWVYoBluT4"))
            // This URL is repeated by the "Grote Market Holland" entry below, so the 17 entries
            // point at 16 distinct videos.
            liveCams.add(Camera("Grote Markt - Groningen - Holland", "https://www.youtube.com/watch?v=WLFXX9UFpKs"))
            liveCams.add(Camera("Port Huron", "https://www.youtube.com/watch?v=VL4VUfJz920"))
            liveCams.add(Camera("Southwest Florida", "https://www.youtube.com/watch?v=wEW5emlNbB4"))
            liveCams.add(Camera("Duluth Canal", "https://www.youtube.com/watch?v=bpYSEFLCNtk"))
            liveCams.add(Camera("Regent Langham, London Hotel", "https://www.youtube.com/watch?v=HCyDGuFJWvE"))
            liveCams.add(Camera("Venice Italy", "https://www.youtube.com/watch?v=BPXtn15_9qo"))
            liveCams.add(Camera("Banff Alberta, Canada", "https://www.youtube.com/watch?v=MUS9EEtMV_c"))
            liveCams.add(Camera("Deerfield Beach", "https://www.youtube.com/watch?v=-HAi_5IIAYg"))
            liveCams.add(Camera("Grote Market Holland", "https://www.youtube.com/watch?v=WLFXX9UFpKs"))
            liveCams.add(Camera("Downtown Bangor", "https://www.youtube.com/watch?v=peC1JD9gEKc"))
            liveCams.add(Camera("Downtown Telluride", "https://www.youtube.com/watch?v=Y_TLxje5Qw4"))

            return liveCams
        }


        /**
         * Builds the 24 category items, each a label plus a drawable resource ID; the label text
         * is fixed English, not a string resource.
         */
        fun getNearbyRvList(): ArrayList<MenuItem> {
            val nearbyRv = ArrayList<MenuItem>()

            // MenuItem takes the label first and the icon second; every drawable named here must
            // exist in resources, or the R reference will not compile.
            nearbyRv.add(MenuItem("Clothing Store", R.drawable.ic_clothing_store))
            nearbyRv.add(MenuItem("Church", R.drawable.ic_church))
            nearbyRv.add(MenuItem("Art Gallery", R.drawable.ic_aart))
            nearbyRv.add(MenuItem("Atm", R.drawable.ic_atm))
            nearbyRv.add(MenuItem("Bank", R.drawable.ic_bank))
            nearbyRv.add(MenuItem("Hotel", R.drawable.ic_hotel))
            nearbyRv.add(MenuItem("Parks", R.drawable.ic_parks)
            )
            nearbyRv.add(MenuItem("Embassy", R.drawable.embassy)
            )
            nearbyRv.add(MenuItem("Electrician", R.drawable.electrician)
            )
            nearbyRv.add(MenuItem("Mechanic", R.drawable.mechanic)
            )
            nearbyRv.add(MenuItem("Fire Station", R.drawable.fire))
            nearbyRv.add(MenuItem("Dentist", R.drawable.dentist))
            nearbyRv.add(MenuItem("Gym", R.drawable.gym))
            nearbyRv.add(MenuItem("Food", R.drawable.food))
            nearbyRv.add(MenuItem("Furniture Store", R.drawable.furniture))
            nearbyRv.add(MenuItem("Jewelry Store", R.drawable.jewellary))
            nearbyRv.add(MenuItem("Lodging", R.drawable.lodging))
            nearbyRv.add(MenuItem("Medical Store", R.drawable.medical))
            nearbyRv.add(MenuItem("Mosque", R.drawable.mosque))
            nearbyRv.add(MenuItem("Police", R.drawable.police))
            nearbyRv.add(MenuItem("Post Office", R.drawable.post_office))
            nearbyRv.add(MenuItem("University", R.drawable.uni)
            )
            nearbyRv.add(MenuItem("Zoo", R.drawable.zoo))
            // Cafe closes the list, so with 24 entries it sits at index 23.
            nearbyRv.add(MenuItem("Cafe", R.drawable.cafe))

            return nearbyRv
        }


        /**
         * Builds the featured-places list; each PlaceDetails gets an image URL, a display name and
         * two Double coordinates, latitude first and longitude second.
         */
        fun getSecondRvList(): ArrayList<PlaceDetails> {
            val secondary = ArrayList<PlaceDetails>()

            // Worked example of the coordinate order: 25.1972864 is a northern latitude and
            // 55.2786551 an eastern longitude, which places this entry in Dubai.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNOihD64aeQVFu0K3iJdbu2qNZNZo09e1CieGL2=s0",
                    "Dubai Aquarium uae",
                    25.1972864,
                    55.2786551
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNlGbp85YlNZHaA4XJ9bpHmeiUJ_O0CVsRbn3aj=s0",
                    "Burj Al Arab Jumeirah",
                    25.1382631,
                    55.1884451
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPecG4MsNt-bSu5kCcFre5euIrTLxN_0J2EZXEO=s0",
                    "St. Mark's Basilica in Venice",
                    45.4345606,
                    12.3397124
                )
            )
            // Names mix styles, some with a lower-case country word appended as here; they are not
            // normalised in any way before being stored.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNdjng6utlX0-UTKmbu7-7MYOAxsDeS8lXPQgsV=s0",
                    "Chengdu Research Base of Giant Panda Breeding china",
                    30.7359204,
                    104.1442228
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipP15rqibk8kgcsdbqPfkcjFimpmYWkK745M5E9m=s0",
                    "Victoria Harbor in Hong Kong \u2014 Mighty Skyscraper Skyline",
                    22.2930449,
                    114.1707347
                )
            )
            // Negative second values lie west of the prime meridian; -1.0821269 puts York Minster
            // just west of it, and Durham below is similar.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipMPfCYb5fk6Pelm0urTc7pxKXNGNL1s0cHp7-WO=s0",
                    "York Minster UK",
                    53.9617643,
                    -1.0821269
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNvVeM7grG14o3wo3omyAChgmdz5ApiYdUICSkw=s0",
                    "Durham Cathedral",
                    54.7735455,
                    -1.5769742
                )
            )
            // Only this entry and Park Güell use an image URL on a different host from the rest,
            // which all end in "=s0". Its longitude, -108.4878395, is the lowest in the list,
            // making it the westernmost place.
            secondary.add(
                PlaceDetails(
                    "https://media2.trover.com/T/56c690957eb4f47a3e1507bf/fixedw.jpg",
                    "Mesa Verde National Park",
                    37.1841817,
                    -108.4878395
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPMFA6kP6oKZZ8Puou0a4p1gwN8A_yfGOva12vy=s0",
                    "Kennedy Space Center",
                    28.5840019,
                    -80.6505046
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPZ7tvPt6aWJuIOA5ojwjnDdfyq-T75fX5LazGz=s0",
                    "Navy Pier",
                    41.8912914,
                    -87.6049254
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://media2.trover.com/T/5a6e5d04ced189da6301c55b/fixedw.jpg",
                    "Park G\u00fcell, Barcelona, Spain",
                    41.4137661,
                    2.15281
                )
            )
            // The trailing comma after the last argument is allowed in Kotlin argument lists and
            // changes nothing; the next entry instead closes its parenthesis on the coordinate
            // line.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNGXwVrQmgP5Fwid1ULg1O93sLv5holvpACvWWe=s0",
                    "Beach of La Concha spain",
                    43.3203364,
                    -1.9850242,
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPONzpN2Sc4biSaFUisuWHVLeP_RXx0yLRAFs05=s0",
                    "Cuenca, Spain",
                    40.0815265,
                    -2.1284918)
            )
            // 135.7727744 and the next entry's 135.7842522 are the largest longitudes, making
            // these two the easternmost places in the list.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipOgyg92dcdMM-jkGtCt1GJCCeZ_rKYAoR_bSCyA=s0",
                    "Fushimi Inari-taisha",
                    34.9672053,
                    135.7727744
                )
            )
            // Kiyomizu-dera sits 34.9948297 - 34.9672053 = 0.0276244 degrees of latitude north of
            // the entry above, roughly 3 km.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNZaftEo6YYz6zdxq4ZVxBKcHw2Jm0A5VKdTzz3=s0",
                    "Kiyomizu-dera",
                    34.9948297,
                    135.7842522
                )
            )
            // The Bund and the next entry are both in Shanghai, 31.2345644 - 31.1842345 =
            // 0.0503299 degrees of latitude apart.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNu4H8vWFZOqMZ0qR5U6HAeBUNThkCuuA3oNY33=s0",
                    "The Bund",
                    31.1842345,
                    121.4646102
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipOmmCeNDEcVLiDWg56SfPiMddEejkRM9JXO51Lq=s0",
                    "Shanghai World Financial Center",
                    31.2345644,
                    121.5074394
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPr4Ld20tZW8Gfk3gKERMQArH6cPzszLpP29Z7L=s0",
                    "Madain Saleh",
                    26.8040118,
                    37.9572703
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipNsUyv00dqx3mUmYx1Z9o0dS0HmSZ-K74br7s57=s0",
                    "Gateway Of India Mumbai",
                    18.9221315,
                    72.8339369
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipMmsoVFItK0AUOljzrOGODrN78k143KDilv6hpJ=s0",
                    "\u00a0Mecca Masjid, Hyderabad",
                    17.3604141,
                    78.4736024
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipMGVwJ0WX9AsW420xVTB37PXZr-cnvMOtz5FsMm=s0",
                    "Skellig Michael",
                    51.7723904,
                    -10.5373475
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPve5khh0TZVeUJyPqOLQ0DlRcXh3KosyJIGlw=s0",
                    "Palace of Versailles",
                    48.8046913,
                    2.12074
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPbchdodrsLO_MHFlcBIKBrqXial8e2oVcDbp6U=s0",
                    "Pamukkale",
                    37.8985415,
                    29.1114325
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPUJrIxJm1PHbHq_gBMe3wQR-g3e9f7-nyHvd8O=s0",
                    "The Blue Mosque",
                    41.0056396,
                    28.9762799
                )
            )
            // The Dubai Mall lies 25.1972864 - 25.1950515 = 0.0022349 degrees south of the first
            // entry, about 250 m, with longitudes differing by only 0.0001715.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipPCWPEgB3I4PODleRZFU3ccay0X6yaMAigB_f6i=s0",
                    "The Dubai Mall",
                    25.1950515,
                    55.2788266
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipMVCmjWbYSMGy0GIkQJEFraKU8IpVAUFjjXVMbf=s0",
                    "Duomo of Orvieto",
                    42.7168528,
                    12.1128018
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipOJPuMCaO7Xq8QEkZOohUjAur5zTOu0i8M82m6B=s0",
                    "Sassi di Matera",
                    40.6657398,
                    16.6115226
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipMB4VhGmZ3SHomr1Uzs7fwor2MXbi0DWSMjLW9g=s0",
                    "Schwerin Castle",
                    53.6241661,
                    11.4196601
                )
            )
            // This name starts with an ordinary space, so equality with the unpadded name holds
            // only after trimming.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipN9RASo1DiQBC1DDgo6BvMX3wolhQrypKPNYV47=s0",
                    " Saxon Switzerland National Park",
                    50.9180723,
                    14.3150638
                )
            )
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipN3h28Q_75_nN2WUS6L45WpTmTGi9UZmeqzyVt9=s0",
                    "Volkerschlachtdenkmal in Leipzig",
                    51.3123671,
                    12.4132675
                )
            )
            // Last entry; the largest latitude belongs to Durham Cathedral (54.7735455), so every
            // place lies between 17.36 and 54.78 degrees north.
            secondary.add(
                PlaceDetails(
                    "https://lh3.googleusercontent.com/p/AF1QipOem4iUB_jlLXYdPG9PSWYSAnPJR7eW2g3X4aWA=s0",
                    "\u00a0Sanssouci Park and Palace, Potsdam",
                    52.4033388,
                    13.0295172
                )
            )


            // Thirty-one entries are returned, ordered as added.
            return secondary
        }



    }
}
